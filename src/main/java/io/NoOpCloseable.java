/*
 * A shared Closeable whose close() does nothing, for places that require a Closeable.
 */
package io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
   public static final NoOpCloseable INSTANCE = new NoOpCloseable();

   @Override
   public final void close() {
   }
}
