/*
 * Declares InputDataDto as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.operation;

public class InputDataDto {}
