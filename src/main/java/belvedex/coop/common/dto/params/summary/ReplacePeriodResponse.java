/*
 * Declares ReplacePeriodResponse as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.summary;

public class ReplacePeriodResponse {}
