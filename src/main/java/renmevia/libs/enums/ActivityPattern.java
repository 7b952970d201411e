/*
 * Activity patterns; DIURNAL makes a mob sleep whenever the level isn't day.
 */
package renmevia.libs.enums;

public enum ActivityPattern {
    DIURNAL
}
