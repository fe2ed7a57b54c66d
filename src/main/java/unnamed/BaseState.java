package unnamed;

/**
 * Declares no members, so subclasses get only what BaseMultiTypeAdapter provides.
 */
public abstract class BaseState extends BaseMultiTypeAdapter {}
