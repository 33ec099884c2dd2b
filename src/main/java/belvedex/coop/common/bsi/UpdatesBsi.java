/*
 * Declares seven update routines that take no arguments and return nothing, so any result they
 * have comes only through side effects.
 */
package belvedex.coop.common.bsi;

public interface UpdatesBsi {

	void fixCyclicByLocationSummary();

	void clientPropsToConfigs();

	void checklistsAnswerDatatype();

	void shipmentDestinations();

	void outputsWithContractDates();

	void cyclicFives();

	void codigoEmbarkeValeoTermico();

}
