/*
 * Builds one of three service objects from five InstanceProviders, chosen by variant: 0 gives a
 * CategoryService, 1 a ClickHandler, and any other value a CategoryClickHandler. Each get() call
 * asks the providers again and casts their results to the types each constructor takes. A provider
 * that supplies the wrong type fails with ClassCastException at that point.
 */
package providers;

import java.util.concurrent.Executor;

import handlers.Cache;
import handlers.ClickHandler;

import logging.Logger;

import mapping.Formatter;
import mapping.Mapper;
import mapping.Parser;

import network.Network;

import providers.InstanceProvider;

import storage.CategoryClickHandler;
import storage.Notifier;
import storage.Storage;
import storage.Validator;

import suppliers.Supplier;

import transport.Transport;

public final class ServiceProvider implements Supplier {
   // Selects which object get() builds.
   public final int variant;
   public final InstanceProvider firstProvider;
   public final InstanceProvider fifthProvider;
   public final InstanceProvider fourthProvider;
   public final InstanceProvider secondProvider;
   public final InstanceProvider thirdProvider;

   public ServiceProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, InstanceProvider fifth, int variant) {
      this.variant = variant;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
      this.fourthProvider = fourth;
      this.fifthProvider = fifth;
   }

   @Override
   public final Object get() {
      switch (this.variant) {
         case 0:
            // Variant 0 and the default case both take two Transport values, from the first and
            // second providers.
            return new CategoryService((Transport)this.firstProvider.get(), (Transport)this.secondProvider.get(), (Cache)this.thirdProvider.get(), (Parser)this.fourthProvider.get(), (Formatter)this.fifthProvider.get());
         case 1:
            return new ClickHandler((Executor)this.firstProvider.get(), (Network)this.secondProvider.get(), (Mapper)this.thirdProvider.get(), (Storage)this.fourthProvider.get(), (Logger)this.fifthProvider.get());
         default:
            // Unlike the other cases, the fifth provider is passed itself rather than its get()
            // result.
            return new CategoryClickHandler((Transport)this.firstProvider.get(), (Transport)this.secondProvider.get(), (Validator)this.thirdProvider.get(), (Notifier)this.fourthProvider.get(), this.fifthProvider);
      }
   }
}
