package unnamed;

/**
 * Declares no members, so subclasses get only what BaseModel provides.
 */
public abstract class BaseState extends BaseModel {}
