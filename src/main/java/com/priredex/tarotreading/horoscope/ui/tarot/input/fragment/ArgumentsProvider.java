/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument Kotlin function, so
 * navigation-argument code can read it lazily; invoking it throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.priredex.tarotreading.horoscope.ui.tarot.input.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda  implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
      }
   }

   public ArgumentsProvider(Fragment fragment) {
      // Arity 0 matches Function0.
      super(0);
      this.fragment = fragment;
   }
}
