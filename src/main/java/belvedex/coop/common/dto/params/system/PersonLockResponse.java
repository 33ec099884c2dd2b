/*
 * Declares PersonLockResponse as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.system;

public class PersonLockResponse {}
