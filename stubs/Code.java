/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: the base class of compiled code.
 * The runtime runs init on an object's class when it loads it, and exec on a method's class for
 * each call.
 */
class Code {
/**
 * Registers what the class defines with the runtime; true when it did.
 */
public boolean init(DLP dlp) {
  return true;
}

/**
 * Answers one call, whose arguments dlp holds; true when the call succeeds.
 */
public boolean exec(DLP dlp) {
  return false;
}
}
