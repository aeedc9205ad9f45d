/*
 * Encodes values according to variant. Variant 1 writes a Map.Entry's key under Fields.MAP_KEY and
 * its value under Fields.MAP_VALUE on the EncoderContext. Every other variant throws
 * EncodeException naming the value's canonical class.
 */
package encoding;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import descriptors.Fields;

import encoding.EncodeException;
import encoding.EncoderContext;
import encoding.TypeEncoder;

public final class EncoderSwitch implements TypeEncoder {
   // Selects which encoding encode() performs.
   public final int variant;

   public EncoderSwitch(int i) {
      this.variant = i;
   }

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      int i = this.variant;
      if (i != 0) {
         if (i != 1) {
            EncoderContext objectEncoder = (EncoderContext)encoderContext;
            // Reached for any variant above 1. A null value raises NullPointerException at
            // getClass() rather than EncodeException.
            throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
         } else {
            // Variant 1 requires a Map.Entry; any other value fails with ClassCastException before
            // anything is written.
            Map.Entry entry = (Map.Entry)value;
            EncoderContext objectEncoder2 = (EncoderContext)encoderContext;
            Charset charset = Fields.UTF8;
            Object key = entry.getKey();
            objectEncoder2.add(Fields.MAP_KEY, key);
            objectEncoder2.add(Fields.MAP_VALUE, entry.getValue());
         }
      } else {
         EncoderContext objectEncoder3 = (EncoderContext)encoderContext;
         throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
   }
}
