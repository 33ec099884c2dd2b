package belvedex.coop.common.filter;

// Return type of CyclicBsi only; no members are used.
public class CoopPage {}
