/*
 * Runnable that posts one stored Resource to a status holder on an EHR view model. Mode 0 posts to
 * the add-glass status, and any other mode posts to the save-prescription status.
 */
package unnamed;

import com.talrilor.kivihealth.network.Resource;
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel;

public final class ResourcePostTask implements Runnable {
    public final int mode;
    public final AddEhrSharedViewModel viewModel;
    public final Resource resource;

    public ResourcePostTask(AddEhrSharedViewModel addEhrSharedViewModel, Resource resource, int i) {
        this.mode = i;
        this.viewModel = addEhrSharedViewModel;
        this.resource = resource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode, view model and resource are fixed at construction, so running the same task twice
        // posts the same Resource object twice.
        int i = this.mode;
        Resource resource = this.resource;
        AddEhrSharedViewModel addEhrSharedViewModel = this.viewModel;
        switch (i) {
            case 0:
                addEhrSharedViewModel.getAddGlassStatus().postValue(resource);
                return;
            default:
                addEhrSharedViewModel.getSavePrescriptionStatus().postValue(resource);
                return;
        }
    }
}
