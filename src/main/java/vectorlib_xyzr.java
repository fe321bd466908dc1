/**
 * A rotation(X,Y,Z,R) as doubles: the axis x, y, z and the angle r.
 */
class vectorlib_xyzr {
/**
 * Public and mutable; neither the axis nor r is changed on the way in.
 */
public double x, y, z, r;

public vectorlib_xyzr(double x, double y, double z, double r) {
  this.x = x;
  this.y = y;
  this.z = z;
  this.r = r;
}
}
