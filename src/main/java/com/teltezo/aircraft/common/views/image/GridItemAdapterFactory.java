/*
 * Supplies a new GridImageView.ItemAdapter each time invoke is called.
 */
package com.teltezo.aircraft.common.views.image;

import unnamed.Action2;

public final class GridItemAdapterFactory implements Action2 {
   @Override
   public final Object invoke() {
      return new GridImageView.ItemAdapter();
   }
}
