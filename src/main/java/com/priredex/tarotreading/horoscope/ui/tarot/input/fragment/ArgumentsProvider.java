package com.priredex.tarotreading.horoscope.ui.tarot.input.fragment;

import android.os.Bundle;

import androidx.activity.g_2;
import androidx.fragment.app.Fragment;

import uc.a_2;

import vc.k_2;

/**
 * Supplies the fragment's arguments bundle for navigation argument parsing.
 */
public final class ArgumentsProvider extends k_2  implements a_2 {
   public final Fragment fragment;

   @Override
   public Object b() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         // A fragment created without arguments fails here, and the message names that fragment.
         throw new IllegalStateException(g_2.a("Fragment ").append(this.fragment).append(" has null arguments").toString());
      }
   }

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
