// Stand-in for the bullfrog particle library's particle Shape (no registry here serves the library).
package com.bullfrog.particle.particle.configuration;

public enum Shape {
    CIRCLE
}
