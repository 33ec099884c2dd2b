/*
 * Declares PairIntegerResponse as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params;

public class PairIntegerResponse {}
