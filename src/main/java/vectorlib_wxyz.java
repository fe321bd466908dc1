/**
 * A quaternion(W,X,Y,Z) as doubles, with W first.
 */
class vectorlib_wxyz {
/**
 * Public and mutable; the four doubles are kept exactly as given.
 */
public double w, x, y, z;

public vectorlib_wxyz(double w, double x, double y, double z) {
  this.w = w;
  this.x = x;
  this.y = y;
  this.z = z;
}
}
