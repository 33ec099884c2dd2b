/*
 * Declares MaterialRotationDto as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.summary;

public class MaterialRotationDto {}
