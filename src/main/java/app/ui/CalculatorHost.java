package app.ui;

/**
 * The activity that hosts the calculators and receives the navigation drawer's callbacks.
 */
public interface CalculatorHost {
}
