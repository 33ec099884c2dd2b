/*
 * Declares SemaphoreSlotParams as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto.params.transporter;

public class SemaphoreSlotParams {}
