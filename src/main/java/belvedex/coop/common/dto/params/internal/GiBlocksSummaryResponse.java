/*
 * Declares GiBlocksSummaryResponse as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.internal;

public class GiBlocksSummaryResponse {}
