/*
 * Forwards the result of a font load to a CollapsingTextController held in textAppearance.target,
 * unless cancelled was set first. A loaded typeface is applied on success, and the typeface given
 * at construction on failure. The controller recalculates only when updateTypeface reports a
 * change.
 */
package app.text;

import android.graphics.Typeface;

import collapsing.CollapsingTextController;

import fonts.FontLoadCallback;

import refs.TargetRef;

public final class CancellableFontCallback extends FontLoadCallback {
   public final TargetRef textAppearance;
   public final Typeface typeface;
   /**
    * Once true, both callbacks return without touching the controller.
    */
   public boolean cancelled;

   public CancellableFontCallback(TargetRef textAppearance, Typeface typeface) {
      this.textAppearance = textAppearance;
      this.typeface = typeface;
   }

   @Override
   public final void onLoaded(Typeface typeface, boolean synchronous) {
      if (!this.cancelled) {
         CollapsingTextController flow = (CollapsingTextController) this.textAppearance.target;
         if (flow.updateTypeface(typeface)) {
            flow.recalculate(false);
         }
      }
   }

   @Override
   public final void onFailed(int reason) {
      if (!this.cancelled) {
         CollapsingTextController flow = (CollapsingTextController) this.textAppearance.target;
         if (flow.updateTypeface(this.typeface)) {
            flow.recalculate(false);
         }
      }
   }
}
