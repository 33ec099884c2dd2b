/*
 * Declares OutputCreationInformationParams as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.output;

public class OutputCreationInformationParams {}
