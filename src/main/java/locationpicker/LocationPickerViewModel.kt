/*
 * Loads a list of states and, once a state is selected, that state's cities for a location picker
 * screen, publishing both as LiveData. Each value set on reloadTrigger restarts both loads, and
 * the city load also restarts whenever selectedState changes. Both loads write to the shared
 * status LiveData (LOADING, then ERROR or DATA), so whichever load finishes last decides the
 * status shown.
 */
package locationpicker

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.locationpicker.LocationPickerArgs
import app.locationpicker.LocationType
import app.resources.ResourceProvider
import app.usecase.StateCitiesUseCase
import br.com.dalderia.R

class LocationPickerViewModel(
    private val stateCitiesUseCases: StateCitiesUseCase,
    resourceManager: ResourceProvider,
    val locationArgs: LocationPickerArgs
) : BaseViewModel() {

    val status = MutableLiveData<LoadStatus>()
    val pickerState = SingleEventLiveData<PickerState>(PickerState.Idle)
    val selectedState = MutableLiveData<PickerLocation>()

    val reloadTrigger = SingleEventLiveData(false)

    /**
     * The "any city" entry has an empty code and is put first in every emitted city list.
     */
    val anyCity = PickerLocation("", resourceManager.getString(R.string.location_picker_any_city))

    val states = reloadTrigger.switchMap {
        liveData<ListState.States> {
            val result = executeSuspend {
                status.value = LoadStatus.LOADING
                // The second argument is true only when the picker is choosing an origin location.
                stateCitiesUseCases.stateCitiesRepository.getStates(locationArgs.filterStates, locationArgs.locationType == LocationType.ORIGIN)
            }

            result.foldSuspend(
                {
                    Log.d("LocationPickerViewModel", it.toString())
                    // The message is stored on the ERROR enum constant, which every use shares, so
                    // it stays until the next states failure; the cities failure path leaves it
                    // unchanged.
                    LoadStatus.ERROR.message = it.message
                    status.value = LoadStatus.ERROR
                },
                { s ->
                    status.value = LoadStatus.DATA
                    emit(ListState.States(s.map { PickerLocation(it.code, it.name) }))
                }
            )
        }
    }

    val cities = reloadTrigger.switchMap {
        // A new reloadTrigger value or a new selectedState switches observation to a fresh city
        // load for that state's code; nothing loads until selectedState has a value.
        selectedState.switchMap { uiState ->
            liveData<ListState.Cities> {
                val result = executeSuspend {
                    status.value = LoadStatus.LOADING
                    stateCitiesUseCases.stateCitiesRepository.getCities(uiState.code)
                }

                result.foldSuspend(
                    {
                        status.value = LoadStatus.ERROR
                    },
                    { s ->
                        status.value = LoadStatus.DATA
                        // For example, a state with two cities gives a three-item list, with
                        // anyCity first.
                        emit(ListState.Cities(uiState.name, listOf(anyCity) + s.map { PickerLocation(it.code, it.name) }))
                    }
                )
            }
        }
    }

    enum class LoadStatus {
        LOADING, ERROR, DATA;

        var message: String? = null
    }


    sealed class PickerState {
        object Idle : PickerState()
        object Cleared : PickerState()
        data class PickedLocation(val city: String?, val stateCode: String, val stateName: String) : PickerState()
    }

    sealed class ListState {
        data class States(val states: List<PickerLocation>) : ListState()

        data class Cities(val selectedStateName: String, val cities: List<PickerLocation>) : ListState()
    }

}
