/*
 * Declares LineLocationDto as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto;

public class LineLocationDto {}
