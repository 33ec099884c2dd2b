package belvedex.coop.common.dto.params.transporter;

// Referenced only in signatures or as a field type; no members are used.
public class TruckProgrammedParams {}
