/*
 * Branding choice held by SessionConfig; the preview config and ExampleActivity both use DEFAULT.
 */
package unnamed;

public enum BrandingType {
    DEFAULT,
    BRANDED
}
