/*
 * Declares ChecklistBelnovio as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.belnovio;

public class ChecklistBelnovio {}
