package elderex.birthdayshayari;

/**
 * Process-wide static values; all start at 0 and are lost when the process ends.
 */
public class SelectionState {
    public static int spareValue;
    public static int extraValue;
    // Position of the item tapped in the list
    public static int selectedPosition;
}
