/*
 * Callback that receives the colour int picked in a colour picker.
 */
package colorpicker;

public interface ColorPickerListener {
    void onColorSelected(int color);
}
