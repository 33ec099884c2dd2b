/*
 * Declares QuarantineComparativeReport as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.reports;

public class QuarantineComparativeReport {}
