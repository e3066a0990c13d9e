/*
 * Gives a retrieved typeface the appearance's text style and stores the result in
 * TextAppearance.font. It then marks the font resolved and passes it on to the delegate as not
 * synchronous.
 */
package app.text;

import android.graphics.Typeface;

import fonts.FontLoadCallback;

public final class TypefaceStyleCallback extends FontLoadCallback {
   public final FontLoadCallback delegate;
   public final TextAppearance textAppearance;

   public TypefaceStyleCallback(TextAppearance textAppearance, FontLoadCallback delegate) {
      this.textAppearance = textAppearance;
      this.delegate = delegate;
   }

   @Override
   public final void onRetrieved(Typeface typeface) {
      this.textAppearance.font = Typeface.create(typeface, this.textAppearance.textStyle);
      this.textAppearance.fontResolved = true;
      this.delegate.onLoaded(this.textAppearance.font, false);
   }

   @Override
   public final void onFailed(int reason) {
      // Marked resolved even on failure, so a later fetchFont calls back at once with the current
      // font instead of loading again.
      this.textAppearance.fontResolved = true;
      this.delegate.onFailed(reason);
   }
}
