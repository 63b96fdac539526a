/*
 * Navigation arguments for the card vinculation result screen, holding one boolean,
 * ComesFromCardDetail, in a map. fromBundle copies it from a Bundle and stores false when the key
 * is absent. The getter, equals, hashCode and toString all read that one map entry.
 */
package app.cards.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CarrefourCardVinculationResultFragmentArgs
  implements NavArgs
{
  public final HashMap args = new HashMap();

  /**
   * bundle must not be null, since its class loader is set before any key is read.
   */
  public static CarrefourCardVinculationResultFragmentArgs fromBundle(Bundle bundle)
  {
    CarrefourCardVinculationResultFragmentArgs result = new CarrefourCardVinculationResultFragmentArgs();
    bundle.setClassLoader(CarrefourCardVinculationResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ComesFromCardDetail"))
    {
      boolean comesFromCardDetail = bundle.getBoolean("ComesFromCardDetail");
      result.args.put("ComesFromCardDetail", Boolean.valueOf(comesFromCardDetail));
    } else
    {
      result.args.put("ComesFromCardDetail", Boolean.valueOf(false));
    }
    return result;
  }

  public boolean getComesFromCardDetail()
  {
    // Unboxing relies on the key being present, which fromBundle always ensures.
    return ((Boolean)this.args.get("ComesFromCardDetail")).booleanValue();
  }

  public boolean equals(Object object)
  {
    if (this == object)
    {
      boolean same = true;
      return same;
    }
    if (object != null)
    {
      Class thisClass = CarrefourCardVinculationResultFragmentArgs.class;
      Class otherClass = object.getClass();
      if (thisClass == otherClass)
      {
        CarrefourCardVinculationResultFragmentArgs that = (CarrefourCardVinculationResultFragmentArgs)object;
        // On instances from fromBundle both maps always hold the key, so equality comes down to
        // comparing the flag value.
        if (this.args.containsKey("ComesFromCardDetail") != that.args.containsKey("ComesFromCardDetail"))
          return false;
        if (getComesFromCardDetail() != that.getComesFromCardDetail())
          return false;
      } else
      {
        return false;
      }
    } else
    {
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Depends only on the flag, so true hashes to 32 and false to 31.
    return 31 + (getComesFromCardDetail() ? 1 : 0);
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder("CarrefourCardVinculationResultFragmentArgs{ComesFromCardDetail=");
    builder.append(getComesFromCardDetail());
    builder.append("}");
    return builder.toString();
  }
}
