/*
 * Declares a single system action that closes a deviation given its id.
 */
package belvedex.coop.common.bsi;

public interface SystemBsi {
	void closeDeviation(int id);
}
