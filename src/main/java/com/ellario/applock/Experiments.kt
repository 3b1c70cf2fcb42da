/*
 * Holds an IAmplitudeExperiments instance, passed in and kept private.
 */
package com.ellario.applock

import co.touchlab.kmmbridgekickstart.IAmplitudeExperiments

class Experiments(private val amplitudeExperiments: IAmplitudeExperiments)
