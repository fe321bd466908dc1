/**
 * Stand-in for the runtime that loads vectorlib, not that runtime: reads the arguments of builtins.
 */
class ARG {
/**
 * An integer or float term as a float; any other term is an error that names the method.
 */
static float type_number_to_float(DLP dlp, MethodDescriptor md, int type, Word term) {
  if(type == Word.INT) {
    return ((IntTerm)term).value;
  }
  if(type == Word.FLT) {
    return (float)((FltTerm)term).value;
  }
  throw new IllegalArgumentException(md + " : number expected, found " + term);
}
}
