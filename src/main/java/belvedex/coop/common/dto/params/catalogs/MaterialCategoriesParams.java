/*
 * Declares MaterialCategoriesParams as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.catalogs;

public class MaterialCategoriesParams {}
