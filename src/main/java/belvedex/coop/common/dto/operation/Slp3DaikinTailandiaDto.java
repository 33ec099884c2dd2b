/*
 * Declares Slp3DaikinTailandiaDto as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.operation;

public class Slp3DaikinTailandiaDto {}
