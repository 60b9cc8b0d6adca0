package com.sigmob.windad;

public class WindAdOptions {
}
