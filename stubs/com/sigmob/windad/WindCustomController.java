package com.sigmob.windad;

public interface WindCustomController {
}
