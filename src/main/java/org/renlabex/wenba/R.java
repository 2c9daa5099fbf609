package org.renlabex.wenba;

public final class R {
}
