package com.talrilor.kivihealth;

public final class R {
  public static final class anim {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class mipmap {
  }

  public static final class navigation {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] attrIdsLarge = {
        2130969015, 2130969016, 2130969017, 2130969018,
        2130969019, 2130969020, 2130969021, 2130969022,
        2130969023, 2130969024, 2130969025, 2130969026,
        2130969027, 2130969028, 2130969029, 2130969030,
        2130969031, 2130969032
    };

    public static final int[] attrIdsMedium = {
        2130968695, 2130968698, 2130968715, 2130968716,
        2130968717, 2130968718, 2130969224, 2130969236,
        2130969245, 2130969246
    };

    public static final int[] attrIdsSmall = {
        2130968995, 2130970020
    };
  }

  public static final class xml {
  }
}
