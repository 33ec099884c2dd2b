package belvedex.coop.common.dto.optimistic;

import com.belnovio.common.dto.AbstractDto;

/**
 * Controlar que los dto sean concurrentemente seguros usando version
 */
public abstract class Versionable extends AbstractDto {
    /**
     * A new instance starts at 0. Only setVersion changes it.
     */
    int version;

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
