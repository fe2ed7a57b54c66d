package unnamed

// Wraps a value that must not be mistaken for a suspension marker (ResumeContinuation boxes a
// ready result; CommonUtils2.unboxValue unwraps it).
class ResultBox(@JvmField val value: Any?)
