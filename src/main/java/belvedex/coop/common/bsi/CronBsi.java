/*
 * Declares scheduled-job operations keyed by an int cronId; createCron returns an int, while
 * modifyCron and saveLogAction take whole CronDto values.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.CronDto;

import java.util.List;

public interface CronBsi {

    int createCron(CronDto c);

    void launchCron(int cronId);

    void saveLogAction(int cronId, int personId, CronDto old, String action);

    void deleteCron(int cronId);

    void modifyCron(CronDto c);

    List<String> getScripts();

    void setupCrons();

    List<CronDto> getCrons();

}
