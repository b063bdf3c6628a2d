package com.pl.library.cms.nam.data;

public final class R {

  private R() {}
}
