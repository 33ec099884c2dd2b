/*
 * Declares CronDto as an empty class with no fields or methods.
 */
package belvedex.coop.common.dto;

public class CronDto {}
