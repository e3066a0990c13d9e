/*
 * Wraps another FontLoadCallback. When a typeface loads, it is first applied to the stored
 * TextPaint through TextAppearance.updateTextPaint with the stored context, and then the delegate
 * is told. Failures leave the paint alone and go straight to the delegate.
 */
package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fonts.FontLoadCallback;

public final class PaintFontCallback extends FontLoadCallback {
   public final FontLoadCallback delegate;
   public final Context context;
   public final TextPaint paint;
   public final TextAppearance textAppearance;

   public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint paint, FontLoadCallback delegate) {
      this.textAppearance = textAppearance;
      this.context = context;
      this.paint = paint;
      this.delegate = delegate;
   }

   @Override
   public final void onLoaded(Typeface typeface, boolean synchronous) {
      this.textAppearance.updateTextPaint(this.context, this.paint, typeface);
      // The paint is updated before this call, so the delegate runs with the new typeface already
      // on the paint.
      this.delegate.onLoaded(typeface, synchronous);
   }

   @Override
   public final void onFailed(int reason) {
      this.delegate.onFailed(reason);
   }
}
