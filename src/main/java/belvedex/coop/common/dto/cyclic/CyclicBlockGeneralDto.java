/*
 * Declares CyclicBlockGeneralDto as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.cyclic;

public class CyclicBlockGeneralDto {}
