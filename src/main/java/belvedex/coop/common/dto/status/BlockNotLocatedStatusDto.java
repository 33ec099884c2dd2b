/*
 * Declares BlockNotLocatedStatusDto as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.status;

public class BlockNotLocatedStatusDto {}
