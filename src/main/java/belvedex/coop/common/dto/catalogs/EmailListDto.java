/*
 * Declares EmailListDto as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.catalogs;

public class EmailListDto {}
