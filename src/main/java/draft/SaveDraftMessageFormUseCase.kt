package draft

import datastore.BeaconDatastore

/** Where the contact form's draft is kept (SendMessageReducer saves through its [datastore]). */
class SaveDraftMessageFormUseCase(val datastore: BeaconDatastore)
