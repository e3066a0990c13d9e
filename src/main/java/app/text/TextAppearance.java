package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import attrs.StyleableArrays;

import common.ColorUtils;

import fonts.FontLoadCallback;

import res.FontResourceLoader;

/**
 * Values read from a text appearance style resource. Only textSize, textColor and the resolved
 * font can change after construction.
 */
public final class TextAppearance {
   public final int fontFamilyType;
   public final String fontFamilyName;
   public final int fontId;
   public final ColorStateList linkColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final int textStyle;
   public final boolean hasLetterSpacing;
   public final float letterSpacing;
   public float textSize;
   public ColorStateList textColor;
   public boolean fontResolved;
   public Typeface font;

  public TextAppearance(Context context, int resourceId) {
      this.fontResolved = false;
      TypedArray appearance = context.obtainStyledAttributes(resourceId, StyleableArrays.TEXT_APPEARANCE);
      this.textSize = appearance.getDimension(0, 0.0F);
      this.textColor = ColorUtils.getColorStateList(context, appearance, 3);
      ColorUtils.getColorStateList(context, appearance, 4);
      ColorUtils.getColorStateList(context, appearance, 5);
      this.textStyle = appearance.getInt(2, 0);
      this.fontFamilyType = appearance.getInt(1, 1);
      // Index 12 wins when present, otherwise index 10. fontId and fontFamilyName both come from
      // the chosen index.
      int fontFamilyIndex = appearance.hasValue(12) ? 12 : 10;
      // 0 means no font resource. fetchFont then resolves at once without loading.
      this.fontId = appearance.getResourceId(fontFamilyIndex, 0);
      this.fontFamilyName = appearance.getString(fontFamilyIndex);
      appearance.getBoolean(14, false);
      this.linkColor = ColorUtils.getColorStateList(context, appearance, 6);
      this.shadowDx = appearance.getFloat(7, 0.0F);
      this.shadowDy = appearance.getFloat(8, 0.0F);
      this.shadowRadius = appearance.getFloat(9, 0.0F);
      // Recycled before the second array is obtained. A TypedArray must not be read after recycle.
      appearance.recycle();
      appearance = context.obtainStyledAttributes(resourceId, StyleableArrays.MATERIAL_TEXT_APPEARANCE);
      // Keeps "unset" apart from an explicit 0, so updateTextPaint leaves the paint's spacing
      // alone when the style sets none.
      this.hasLetterSpacing = appearance.hasValue(0);
      this.letterSpacing = appearance.getFloat(0, 0.0F);
      appearance.recycle();
   }


	/**
	 * Store in {@link #font} a {@link Typeface} that correspond to the appearance parameters.
	 */
	public void ensureTypeface() {
	  // A named family wins. The fontFamilyType fallback is used only when there is no name or
	  // creation gave null.
	  if(font == null && fontFamilyName != null) {       
	      font = Typeface.create(fontFamilyName, textStyle);
	  }
	  
	  if(font == null) {
		  // 1 gives sans-serif, 2 serif, 3 monospace, any other value the default typeface.
		  font = fontFamilyType != 1 ? (fontFamilyType != 2 ? (fontFamilyType != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE) : Typeface.SERIF) : Typeface.SANS_SERIF;
		  font = Typeface.create(font, textStyle);
	  }
  }

	/**
	 * Loads {@link #font}.
	 *
	 * @param context the context of the calling application
	 * @return the loaded font
	 */
	public Typeface loadFont(Context context) {
	  // Cached after the first resolution, whether loading succeeded or not.
	  if (fontResolved) {
		  return font;
	  }

	  // A restricted context skips resource loading and goes straight to the fallback typeface.
	  if (!context.isRestricted()) {
		  try {
			  font = FontResourceLoader.getFont(context, fontId);
			  if (font != null) {
				  font = Typeface.create(font, textStyle);
			  }
		  } catch (UnsupportedOperationException | Resources.NotFoundException e) {
			  // Ignored; the default typeface is used below.
		  } catch (Exception e) {
			  Log.d(TAG, "Error loading font " + fontFamilyName, e);
		  }
	  }

	  // Fills in a fallback when loading failed or gave null, so font is never null here.
	  ensureTypeface();
      fontResolved = true;
      return font;
  }


	/**
	 * Fetch the Typeface represented by this TextAppearance and notify the provided callback of its
	 * result. Note that this may call your callback immediately if the result is available for the
	 * current font family.
	 */
  public void fetchFont(Context context, FontLoadCallback callback) {
	  // If the font can be had right away, load it. Otherwise set a fallback so callers can draw
	  // before the fetch completes.
	  if (isFontAvailable(context)) {
		  loadFont(context);
	  } else {
		  ensureTypeface();
	  }

	  // No font resource means nothing to fetch, so the current font is reported synchronously.
	  if (fontId == 0) {
		  fontResolved = true;
	  }
	  if (fontResolved) {
		  callback.onLoaded(font, true);
      return;
	  }
  try {
	  FontLoadCallback fontCallback = new TypefaceStyleCallback(this, callback);
	  ThreadLocal tempValue = FontResourceLoader.tempTypedValue;
	  if (context.isRestricted()) {
		  fontCallback.postFailure(-4);
	  } else {
		  FontResourceLoader.loadFont(context, fontId, new TypedValue(), 0, fontCallback, false, false);
	  }
  } catch (Resources.NotFoundException e) {
	  // Errors also mark the font resolved, so later calls stop retrying and use the fallback.
	  fontResolved = true;
	  callback.onFailed(1);
  } catch (Exception e) {
	  Log.d(TAG, "Error loading font " + fontFamilyName, e);
	  fontResolved = true;
	  callback.onFailed(-3);
  }
}


	/**
	 * Asks the loader with no callback and returns true only if a typeface comes back immediately.
	 * Always false when fontId is 0 or the context is restricted.
	 */
	public boolean isFontAvailable(Context context) {
	  Typeface fontRetrieved = null;
	  if (fontId != 0) {
		  ThreadLocal tempValue = FontResourceLoader.tempTypedValue;
		  if (!context.isRestricted()) {
			  TypedValue value = new TypedValue();
			  fontRetrieved = FontResourceLoader.loadFont(context, this.fontId, value, 0, null, false, true);
		  }
	  }
	  return fontRetrieved != null;
  }

	/**
	 * Updates {@code tp} with the styles found in this TextAppearance. The text color is taken from
	 * the text color state list for the paint's drawable state, otherwise black is used.
	 */
	public void updateDrawState(Context context, TextPaint tp, FontLoadCallback cb) {
		updateMeasureState(context, tp, cb);
		int textColor = Color.BLACK;
		ColorStateList cls = this.textColor;
		if (cls != null) {
			textColor = cls.getColorForState(tp.drawableState, cls.getDefaultColor());
		}
		tp.setColor(textColor);
		// The shadow takes its color from linkColor. It is transparent when there is none.
		textColor =
			linkColor != null
			? linkColor.getColorForState(tp.drawableState, linkColor.getDefaultColor())
			: Color.TRANSPARENT;
		tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, textColor);
	}

	/**
	 * Updates {@code textPaint}'s typeface, text size, skew, and letter spacing, but not its text color.
	 */
	 
  public void updateMeasureState(Context context, TextPaint textPaint, FontLoadCallback cb) {
	  // Fast path: the font is available now, so it goes straight into the paint with no async
	  // fetch.
	  if (isFontAvailable(context)) {
		  updateTextPaint(context, textPaint, loadFont(context));
		  return;
	  }
	  // The paint gets the fallback now. PaintFontCallback updates it again when the fetch
	  // completes.
	  ensureTypeface();
	  updateTextPaint(context, textPaint, font);
	  fetchFont(context, new PaintFontCallback(this, context, textPaint, cb));
  }


  public void updateTextPaint(Context context,
			   TextPaint textPaint,
			   Typeface tf)
  {
	
	  // use the typeface adjusted for the current configuration, if there is one
    Typeface updatedtypeface = ColorUtils.adjustTypeface(context.getResources().getConfiguration(), tf);
	  tf = updatedtypeface == null ? tf : updatedtypeface;
	  textPaint.setTypeface(tf);

	  // fake bold and skew for the styles that the typeface does not have itself
	  int fontStyle = textStyle & ~tf.getStyle();
	  // E.g. textStyle 3 on a typeface whose style is 1 leaves 2, so only the skew is faked and
	  // bold is not.
	  textPaint.setFakeBoldText((fontStyle & BOLD) != 0);
	  textPaint.setTextSkewX((fontStyle & ITALIC) != 0 ? -0.25f : 0);
	  textPaint.setTextSize(textSize);
	  if (hasLetterSpacing) {
		  textPaint.setLetterSpacing(letterSpacing);
	  }
  }

  private static final int BOLD = 1;
  private static final int ITALIC = 2;
  private static final String TAG = "TextAppearance";
}
