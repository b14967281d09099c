// Stand-in for the AppLovin MAX SDK's error type: no ad network is part of this project.
package com.applovin.mediation;

public interface MaxError {
}
