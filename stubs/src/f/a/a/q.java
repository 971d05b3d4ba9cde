package f.a.a;

/**
 * The shape drawn around the view a tutorial step points at.
 */
public enum q {
    CIRCLE,
    ROUNDED_RECTANGLE
}
